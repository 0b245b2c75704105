/*
 * Holds four introduction strings (title, content, prompt and highlight text) that Gson fills from
 * snake_case keys, and the object can travel through Java serialization.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RenewalApplyTitleBean implements Serializable {

    @SerializedName("introduce_content")
    private String mIntroduceContent;

    @SerializedName("introduce_prompt")
    private String mIntroducePrompt;

    @SerializedName("introduce_title")
    private String mIntroduceTitle;

    /**
     * The annotation value must match the JSON key exactly as spelled. Gson does not care about
     * the Java field name, but Java serialization goes by field names, so renaming a field changes
     * the serialized form.
     */
    @SerializedName("introduct_hign_light_text")
    private String mIntroductHignLightText;

    public String getIntroduceContent() {
        return this.mIntroduceContent;
    }

    public String getIntroducePrompt() {
        return this.mIntroducePrompt;
    }

    public String getIntroduceTitle() {
        return this.mIntroduceTitle;
    }

    public String getIntroductHignLightText() {
        return this.mIntroductHignLightText;
    }

    public void setIntroduceContent(String introduceContent) {
        this.mIntroduceContent = introduceContent;
    }

    public void setIntroducePrompt(String introducePrompt) {
        this.mIntroducePrompt = introducePrompt;
    }

    public void setIntroduceTitle(String introduceTitle) {
        this.mIntroduceTitle = introduceTitle;
    }

    public void setIntroductHignLightText(String introductHignLightText) {
        this.mIntroductHignLightText = introductHignLightText;
    }
}
