/*
 * Kinds of list entry: a regular item or a section header.
 */
package app.core;

enum ListEntryType {
    ITEM,
    HEADER
}
