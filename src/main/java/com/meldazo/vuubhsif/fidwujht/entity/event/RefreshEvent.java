package com.meldazo.vuubhsif.fidwujht.entity.event;

/**
 * Asks the album pages to change mode or order; the pages read type.
 */
public class RefshEvent {
    public int type;

    public RefshEvent(int type) {
        this.type = type;
    }
}
