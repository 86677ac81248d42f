package com.photo.album.app.util;

import com.meldazo.vuubhsif.fidwujht.entity.TransmissionStatusModel;
import com.quexin.pickmedialib.MediaModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The files being transferred and, keyed by their position, each one's status.
 */
public class TransmissionRegistry {
    public static final ArrayList<MediaModel> mediaList = new ArrayList<>();
    public static final Map<Integer, TransmissionStatusModel> statuses = new HashMap<>();
}
