// Stand-in for the LitePal ORM: a small reflection mapper over SQLiteDatabase.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Entry point: one table per model class (named after the class), one column per field. */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<String> tables = new HashSet<>();

    /** (Re)opens "litepal.db" for the given context, closing any previous database. */
    public static synchronized void initialize(Context ctx) {
        if (db != null) {
            db.close();
        }
        tables.clear();
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // In this stub the file name and version are fixed and both callbacks are empty, so tables
        // are only ever made by CREATE TABLE IF NOT EXISTS and a field added later never gets a
        // column. LitePal instead reads these settings from litepal.xml and alters tables when the
        // version rises.
        db = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static <T> List<T> findAll(Class<T> type) {
        return new FluentQuery().find(type);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String order) {
        return new FluentQuery().order(order);
    }

    public static int delete(Class<?> type, long id) {
        return db(type).delete(type.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Returns the open database, creating the table of {@code type} on first use. */
    static synchronized SQLiteDatabase db(Class<?> type) {
        if (db == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        String table = type.getSimpleName();
        if (tables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(type)) {
                if (!f.getName().equals("id")) {
                    sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /** The mapped fields of {@code type}, including {@code id}, made accessible. */
    static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            int mod = f.getModifiers();
            if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()
                    && sqlType(f.getType()) != null) {
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /**
     * In this stub only String, int, long, boolean, float and double (boxed or not) map to
     * columns, and any other field is skipped on save and load. LitePal also maps Date, char,
     * short and byte fields.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return null;
    }

    static <T> List<T> query(Class<T> type, String where, String[] args, String order) {
        List<T> out = new ArrayList<>();
        List<Field> fields = fields(type);
        try (Cursor c = db(type).query(type.getSimpleName(), null, where, args, null, null, order)) {
            while (c.moveToNext()) {
                T obj = type.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    Class<?> t = f.getType();
                    if (i < 0 || (c.isNull(i) && t.isPrimitive())) {
                        continue;
                    }
                    if (c.isNull(i)) {
                        f.set(obj, null);
                    } else if (t == String.class) {
                        f.set(obj, c.getString(i));
                    } else if (t == int.class || t == Integer.class) {
                        f.set(obj, c.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        f.set(obj, c.getLong(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        f.set(obj, c.getInt(i) != 0);
                    } else if (t == float.class || t == Float.class) {
                        f.set(obj, c.getFloat(i));
                    } else {
                        f.set(obj, c.getDouble(i));
                    }
                }
                out.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + type.getName(), e);
        }
        return out;
    }
}
