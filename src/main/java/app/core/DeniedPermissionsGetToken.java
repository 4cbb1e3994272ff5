/*
 * Gson type token for HashSet<String>, used when reading the denied-permissions set.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import java.util.HashSet;

public final class DeniedPermissionsGetToken extends TypeToken<HashSet<String>> {
    DeniedPermissionsGetToken() {
    }
}
