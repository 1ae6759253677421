/*
 * Opens an external page or a mail composer from the stored context, with the kind fixed at
 * construction choosing the target, and returns Unit. Kinds 0, 2, 3 and 4 each view one fixed web
 * address. Kind 1 prepares a feedback mail with a preset subject, and any other kind opens the
 * same address as kind 3.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

public final class ExternalLinkAction implements kotlin.jvm.functions.Function0 {
    public final int kind;        public final Context context;        public ExternalLinkAction(Context context, int kind) { this.kind = kind;
this.context = context; }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context ctx = this.context;
        switch (kind) {
            // Only kind 1 guards against a missing handler; for the other kinds an
            // ActivityNotFoundException from startActivity reaches the caller.
            case 0: { ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.radio-station.example/livedata.html"))); break; }
            case 1: { Intent intent = new Intent("android.intent.action.SENDTO");
                        // The address is the data Uri of a SENDTO intent, so only apps that handle
                        // mailto are offered, and the subject travels as EXTRA_SUBJECT.
                        Uri uri = Uri.parse("mailto:feedback@mail.example");
                        intent.setData(uri);
                        intent.putExtra("android.intent.extra.SUBJECT", "EarthBeat News Feed Suggestion");
                        // The mail intent is started only if some app resolves it. Otherwise a
                        // VIEW intent for the same address is tried, and nothing opens if no app
                        // handles that either.
                        if (intent.resolveActivity(ctx.getPackageManager()) != null) { ctx.startActivity(intent); }
                        else { Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("mailto:feedback@mail.example"));
                            try { ctx.startActivity(intent2); } catch (ActivityNotFoundException e) { } }
                        break; }
            case 2: { ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://kp.gfz-potsdam.de"))); break; }
            case 3: { ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.swpc.noaa.gov"))); break; }
            case 4: { ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://resonance.example/"))); break; }
            default: { ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.swpc.noaa.gov"))); break; } }
        return unit; } }
