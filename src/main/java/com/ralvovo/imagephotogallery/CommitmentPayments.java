/*
 * Reads two payment counts from a JSON object.
 */
package com.ralvovo.imagephotogallery;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommitmentPayments {
    public final int commitmentPaymentsCount;
    public final int subsequentCommitmentPaymentsCount;

    public CommitmentPayments(JSONObject jSONObject) throws JSONException {
        // getInt throws JSONException when the key is missing or not numeric, while optInt below
        // yields 0 in that case.
        this.commitmentPaymentsCount = jSONObject.getInt("commitmentPaymentsCount");
        this.subsequentCommitmentPaymentsCount = jSONObject.optInt("subsequentCommitmentPaymentsCount");
    }
}
