package com.lanvovex.assetdownloader.request;

import com.lanvovex.assetdownloader.Priority;

/**
 * Fluent setters: each returns the builder so calls can be chained. Implementations may narrow the
 * return type, as DownloadRequestBuilder does, so chains keep the concrete type. Building the
 * request is not part of this interface.
 */
public interface RequestBuilder {
    /**
     * Method to set a value for the particular header while making the request
     *
     * @param key   the key of the header
     * @param value the value of the header
     * @return RequestBuilder
     */
    RequestBuilder setHeader(String key, String value);

    /**
     * Method to set a connect timeout for http connection
     *
     * @param connectTimeout the connect timeout to be set for the connection
     * @return RequestBuilder
     */
    RequestBuilder setConnectTimeout(int connectTimeout);

    /**
     * Method to set a tag to the request
     *
     * @param tag the tag to be set to the request
     * @return RequestBuilder
     */
    RequestBuilder setTag(Object tag);

    /**
     * Method to set the User Agent
     *
     * @param userAgent the User Agent to be set
     * @return RequestBuilder
     */
    RequestBuilder setUserAgent(String userAgent);

    /**
     * Method to set a priority of the request
     *
     * @param priority the priority to be set for the request
     * @return RequestBuilder
     */
    RequestBuilder setPriority(Priority priority);


    /**
     * Method to set a read timeout for http connection
     *
     * @param readTimeout the read timeout to be set for the connection
     * @return RequestBuilder
     */
    RequestBuilder setReadTimeout(int readTimeout);

}
