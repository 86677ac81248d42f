/*
 * A dialog in the CustomDialog style, built from dialog_add. Cancel only dismisses it. Confirm
 * dismisses it first, then passes the trimmed text of et_name to the listener that was set through
 * setImgListener.
 */
package com.example.videoalbum.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.example.vault.R;

/**
 * Asks for a new album's name; confirm hands the name to the listener.
 */
public class DialogAdd extends Dialog {

    public interface ImgListener {
        void onClick(String name);
    }

    private ImgListener listener;

    public DialogAdd(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_add);
        EditText name = findViewById(R.id.et_name);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
            // The listener is read when confirm is clicked, so setImgListener must have been
            // called by then; it is used here without a check.
            listener.onClick(name.getText().toString().trim());
        });
    }

    public DialogAdd setImgListener(ImgListener listener) {
        this.listener = listener;
        return this;
    }
}
