/*
 * Plain holder for a form's settings: twelve fields, all strings except a list of hidden fields,
 * with no accessors, so toString is the only member that reads them back, printing every field in
 * a bracketed name = value list.
 */
package dark;

import java.util.List;

class FormConfig {

    private String minSubjectLength;
    private String name;
    private String postUrl;
    private List<Object> hiddenFields;
    private String customParams;
    private String useContactFormGroups;
    private String customSubmitScript;
    private String layout;
    private String allowTranslation;
    private String language;
    private String translationGroup;
    private String redirectParam;

    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation.
        return " [PostUrl = " + postUrl + ", minSubjectLength = " + minSubjectLength + ", allowTranslation = " + allowTranslation + ", customParams = " + customParams + ", customSubmitScript = " + customSubmitScript + ", layout = " + layout + ", name = " + name + ", hiddenFields = " + hiddenFields + ", redirectParam = " + redirectParam + ", useContactFormGroups = " + useContactFormGroups + ", language = " + language + ", translationGroup = " + translationGroup + "]";
    }

}
