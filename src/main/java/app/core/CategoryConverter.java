package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a traffic log record's site categories as one text column (a JSON array of the category
 * names) and reads them back. A null value stays null both ways.
 */
public final class CategoryConverter {
    private static final Type LIST_OF_NAMES = new TypeToken<List<String>>() {
    }.getType();

    private final Gson gson = new Gson();

    public String fromSiteCategories(SiteCategories categories) {
        return categories == null ? null : this.gson.toJson(categories.getCategories(), LIST_OF_NAMES);
    }

    public SiteCategories toSiteCategories(String text) {
        if (text == null) {
            return null;
        }
        List<String> names = this.gson.fromJson(text, LIST_OF_NAMES);
        return new SiteCategories(names);
    }
}
