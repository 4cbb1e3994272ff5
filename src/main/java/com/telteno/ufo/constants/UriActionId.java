/*
 * String identifiers for two kinds of event, harmful and category.
 */
package com.telteno.ufo.constants;

public class UriActionId {
    public static String HARMFUL_EVENT = "harmful_event";
    public static String CATEGORY_EVENT = "category_event";
}
