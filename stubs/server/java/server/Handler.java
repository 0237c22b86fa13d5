// Local stand-in for the app's backend (test scope): one endpoint handler.
package server;

public interface Handler {
    /** Returns what is sent: an object written as JSON, a String sent as HTML/text, or byte[] sent raw. */
    Object handle(Req r) throws Exception;
}
