package com.zy.qudadid.ui.view;

import android.content.Context;

import com.zy.qudadid.model.Stroke;

import java.util.ArrayList;

/**
 * The older hitch home (IndexSFragment): the trips the driver published and the usual routes.
 */
public interface IndexSView {
    Context getContext();

    void success(ArrayList<Stroke> list);

    void error();

    void successCommon(ArrayList<Stroke> list);

    void errorCommon();
}
