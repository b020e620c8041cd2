/*
 * Pairs a language code with its display text and a selection flag. The flag starts false because
 * the constructor leaves it unset.
 */
package com.seldara.speech.entity;

import androidx.annotation.NonNull;

public class LanguageEntity {

    private String language_code;

    private String language_type;

    private boolean is_select;

    public LanguageEntity(String language_code, String language_type) {
        this.language_code = language_code;
        this.language_type = language_type;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public String getLanguage_type() {
        return language_type;
    }

    public boolean isSelect() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public void setLanguage_type(String language_type) {
        this.language_type = language_type;
    }

    /**
     * Returns the display text rather than the code, so a list or spinner that shows items through
     * toString lists the language_type values.
     */
    @NonNull
    @Override
    public String toString() {
        return language_type;
    }
}
