/*
 * Single-method callback through which finished work is signalled by calling complete.
 */
package app.core;

public interface Completable {
    void complete();
}
