/*
 * Parses a JSON object string and keeps its "countryCode" member. optString gives an empty string
 * when the member is missing, and malformed JSON makes the constructor throw JSONException.
 */
package billing.client;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryCodeInfo {

    public final String countryCode;

    public CountryCodeInfo(String latestCountryCode) throws JSONException {
        this.countryCode = (new JSONObject(latestCountryCode)).optString("countryCode");
    }
}
