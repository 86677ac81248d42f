// Stand-in for the LitePal ORM: a small reflection mapper over SQLiteDatabase.
package org.litepal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

/** Base class of models; the subclass declares {@code private long id}. */
public class LitePalSupport {

    /** Inserts this object, or updates its row when {@code id} is already > 0. */
    public boolean save() {
        // In this stub, reflection failures and a database that was never initialized throw here.
        // LitePal's save() returns false on failure and leaves throwing to saveThrows().
        try {
            SQLiteDatabase db = LitePal.db(getClass());
            String table = getClass().getSimpleName();
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : LitePal.fields(getClass())) {
                String k = f.getName();
                Object v = f.get(this);
                if (k.equals("id")) {
                    idField = f;
                } else if (v == null) {
                    values.putNull(k);
                } else if (v instanceof Boolean) {
                    values.put(k, (Boolean) v ? 1 : 0);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(k, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(k, ((Number) v).longValue());
                } else {
                    values.put(k, v.toString());
                }
            }
            Object current = idField == null ? null : idField.get(this);
            long id = current == null ? 0 : ((Number) current).longValue();
            if (id > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            id = db.insert(table, "id", values);
            if (id == -1) {
                return false;
            }
            if (idField != null) {
                idField.set(this, id);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
