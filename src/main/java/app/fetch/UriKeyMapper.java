/*
 * Converts a data object into an x_2 key; the kind fixed at construction picks the type that map
 * casts data to, and data of another type throws ClassCastException. Uri, resource-id and String
 * text go to o_2.i, while File and a0_2 text go to o_2.a.
 */
package app.fetch;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import app.io.a0_2;

import g8.n_2;

import java.io.File;

import q7.o_2;
import q7.x_2;

public final class UriKeyMapper {
    public final int kind;        public UriKeyMapper(int kind) {  this.kind = kind; }
    // kind selects the data type: 0 Uri, 1 File, 2 path, 3 resource id, otherwise String.
    public final x_2 map(Object data, n_2 options) {
        switch (kind) {
            case 0: { return o_2.i(((Uri) data).toString()); }
            case 1: { return o_2.a(((File) data).getPath()); }
            case 2: { return o_2.a(((a0_2) data).e.p()); }
            case 3: { int resId = ((Number) data).intValue();
                        Context ctx = options.a;
                        try { if (ctx.getResources().getResourceEntryName(resId) == null) return null; }
                        catch (Resources.NotFoundException ignored) { return null; }
                        return o_2.i("android.resource://" + ctx.getPackageName() + "/" + resId); }
            default: { return o_2.i((String) data); } } } }
