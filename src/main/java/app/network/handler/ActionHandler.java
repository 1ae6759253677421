/*
 * Base for handlers that build an hd.a_2 action from an hd.h_2 spec and expose a snapshot.
 * Subclasses of hd.c_2 report true for gesture handling and expandability; all others report
 * false.
 */
package app.network.handler;

import hd.c_2;
import hd.h_2;
import hd.m_2;

import java.util.ArrayList;

import kd.r_2;
import kd.w_2;

import ld.b_2;

public abstract class ActionHandler {
    public abstract hd.a_2 createAction(h_2 actionSpec);

    public abstract kd.a_2 getSnapshot();

    public boolean canHandleGesture(kd.a_2 actionSnapshot) {
        return this instanceof c_2;
    }

    public boolean isExpandable() {
        return this instanceof c_2;
    }

    public void onHover(m_2 event) {
    }

    public void onPreview(b_2 event) {
    }

    public void reset() {
    }

    public void addChild(w_2 child) {
        r_2 snapshot = getSnapshot();
        // The child list is created on the first addChild, so a snapshot with no children keeps f
        // null.
        if (snapshot.f == null) {
            snapshot.f = new ArrayList<>();
        }
        snapshot.f.add(child);
    }
}
