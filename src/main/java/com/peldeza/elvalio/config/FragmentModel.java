/*
 * Pairs a Fragment with a title and an optional tag, both public and mutable; the two-argument
 * constructor leaves tag as an empty string rather than null.
 */
package com.peldeza.elvalio.config;

import android.support.v4.app.Fragment;

public class FragmentModel {

    public String tag="";
    public String title="";
    public Fragment fragment;

    public FragmentModel(String mTitle, Fragment mFragment) {
        this.title = mTitle;
        this.fragment = mFragment;
    }

    public FragmentModel(String mTag, String mTitle,
                         Fragment mFragment) {
        this.tag = mTag;
        this.title = mTitle;
        this.fragment = mFragment;
    }

    @Override
    public String toString() {
        return "FragmentModel [mTag=" + tag + ", mTitle=" + title
                + ", mFragment=" + fragment + "]";
    }


}
