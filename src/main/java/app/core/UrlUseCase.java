/*
 * Abstract BaseResultLoader whose input is a java.net.URL and whose result is Unit.
 */
package app.core;

import java.net.URL;

import kotlin.Unit;

public abstract class UrlUseCase extends BaseResultLoader<URL, Unit> {
}
