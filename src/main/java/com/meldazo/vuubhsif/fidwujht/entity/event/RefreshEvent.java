package com.meldazo.vuubhsif.fidwujht.entity.event;

/**
 * Asks the album pages to change mode or order; the pages read type.
 */
public class RefreshEvent {
    public int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
