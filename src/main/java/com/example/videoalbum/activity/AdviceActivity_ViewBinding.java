package com.example.videoalbum.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.example.vault.R;

public class AdviceActivity_ViewBinding implements Unbinder {

  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = c_2.c(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = c_2.c(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // This is the only click wiring for onViewClick. A new button needs a listener added here as
    // well as a case in the switch.
    c_2.b(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new b() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  /**
   * Empty, so the listener and fields are left in place.
   */
  @Override
  public void unbind() {
  }

  }
