package id.idi.ekyc.listeners;

/**
 * Answer of a server call: onResponse with the parsed result, or onError with a code and message.
 */
public interface ServiceResponseListener<T> {

    Boolean onResponse(T response);

    void onError(int errorCode, String errorMessage);
}
