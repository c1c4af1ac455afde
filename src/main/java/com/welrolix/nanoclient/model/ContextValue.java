/*
 * Mutable tree node holding a key, an optional parent value, a list of string values and a list of
 * child nodes. The constructor starts both lists empty so hasSubContext works on a new node; the
 * setters store the given lists as they are, and setSubContext(null) makes hasSubContext throw.
 */
package com.welrolix.nanoclient.model;

import java.util.ArrayList;
import java.util.List;

public class ContextValue {

    private String contextKey;

    private String parentContextValue;

    private List<String> values;

    private List<? extends ContextValue> subContext;

    public ContextValue(String contextKey) {
        this.contextKey = contextKey;
        this.values = new ArrayList<>();
        this.subContext = new ArrayList<>();
    }

    public final String getContextKey() {
        return contextKey;
    }

    public final void setContextKey(String value) {
        this.contextKey = value;
    }

    public final String getParentContextValue() {
        return parentContextValue;
    }

    public final void setParentContextValue(String parentContextValue) {
        this.parentContextValue = parentContextValue;
    }

    public final List<String> getValues() {
        return values;
    }

    public final void setValues(List<String> values) {
        this.values = values;
    }

    public final List<ContextValue> getSubContext() {
        // Unchecked cast; the list may really hold a subtype of ContextValue.
        return (List<ContextValue>) subContext;
    }

    public final void setSubContext(List<? extends ContextValue> subContext) {
        this.subContext = subContext;
    }

    public boolean hasSubContext(){
        return  !subContext.isEmpty();
    }
}
