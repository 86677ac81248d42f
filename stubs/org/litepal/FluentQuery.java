// Stand-in for the LitePal ORM: a small reflection mapper over SQLiteDatabase.
package org.litepal;

import java.util.Arrays;
import java.util.List;

/** A query being built: an optional where clause with bound arguments and an order. */
public class FluentQuery {
    private String where;
    private String[] args;
    private String order;

    /** The first string is the clause with {@code ?} placeholders, the rest are its arguments. */
    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery order(String order) {
        this.order = order;
        return this;
    }

    public <T> List<T> find(Class<T> type) {
        return LitePal.query(type, where, args, order);
    }
}
