/*
 * Starts an external activity for the stored string, chosen by kind. Kinds 0 and 1 open the string
 * as a URI through a VIEW intent. Kind 2, and any other kind, opens a SENDTO mail intent to a
 * fixed mailto address with the string as its subject. The given Context starts the activity, and
 * the call returns Unit.
 */
package app.preferences;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

public final class ContactIntentAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final String text;

    public ContactIntentAction(Context context, int kind, String text) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // This branch repeats case 2, so a kind such as 3 or -1 also opens the mail composer.
            default: {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:developer@contact.example"));
                intent.putExtra("android.intent.extra.SUBJECT", this.text);
                // With no mail app on the device nothing opens.
                try { this.context.startActivity(intent); } catch (ActivityNotFoundException e) { }
                break;
            }
            case 0:
            case 1: {
                // Uri.parse accepts any string, so text should already be a full URI. No
                // ActivityNotFoundException is caught here, so if no app can handle the link, the
                // exception reaches the caller.
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.text)));
                break;
            }
            case 2: {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:developer@contact.example"));
                intent.putExtra("android.intent.extra.SUBJECT", this.text);
                // With no mail app on the device nothing opens.
                try { this.context.startActivity(intent); } catch (ActivityNotFoundException e) { }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
