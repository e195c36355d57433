/*
 * Marker type for view factories with no methods, so a caller has to cast to a concrete factory to
 * build views.
 */
package app.chat.view;

public interface MessageFactory {
}
