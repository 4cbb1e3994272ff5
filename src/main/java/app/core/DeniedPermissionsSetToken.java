/*
 * Gson type token for HashSet<String>, used when writing the denied-permissions set.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import java.util.HashSet;

public final class DeniedPermissionsSetToken extends TypeToken<HashSet<String>> {
    DeniedPermissionsSetToken() {
    }
}
