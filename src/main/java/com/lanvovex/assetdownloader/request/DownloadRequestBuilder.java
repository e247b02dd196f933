package com.lanvovex.assetdownloader.request;

import com.lanvovex.assetdownloader.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects request settings. Fields are package-private so DownloadRequest, built from this
 * object, can read them directly. Defaults are MEDIUM priority, timeouts of 0, and null
 * url-independent fields until set.
 */
public class DownloadRequestBuilder implements RequestBuilder {

    /**
     * url
     */
    String url;
    /**
     * dirPath
     */
    String dirPath;
    /**
     * fileName
     */
    String fileName;
    /**
     * The priority of the request
     */
    Priority priority = Priority.MEDIUM;
    /**
     * The User Agent
     */
    String userAgent;
    /**
     * The tag of the request
     */
    Object tag;

    /**
     * Map of the header
     */
    HashMap<String, List<String>> headerMap;

    /**
     * To set the read timeout in http connection
     */
    int readTimeout;

    /**
     * To set the connect timeout in http connection
     */
    int connectTimeout;

    /**
     * Creates a builder for a download request
     *
     * @param url the url on which to make the request
     * @param dirPath the directory path to which the data of the response needs to be delivered
     * @param fileName the name of the file to write
     */
    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * Method to set a value for the particular header
     *
     * @param key   the key of the header
     * @param value the value of the header
     * @return DownloadRequestBuilder
     */
    @Override
    public DownloadRequestBuilder setHeader(String key, String value) {
        // The map is created lazily and stays null if no header is ever set, so readers must allow
        // a null headerMap.
        if (headerMap == null) {
            headerMap = new HashMap<>();
        }
        // A key maps to a list of distinct values kept in insertion order. Keys are compared
        // exactly, so different letter case gives separate entries.
        List<String> listValue = headerMap.get(key);
        if (listValue == null) {
            listValue = new ArrayList<>();
            headerMap.put(key, listValue);
        }
        // Repeats are dropped: setHeader("Accept", "a") twice stores ["a"], and a later "b" gives
        // ["a", "b"].
        if (!listValue.contains(value)) {
            listValue.add(value);
        }
        return this;
    }

    /**
     * Method to build a DownloadRequest using DownloadRequestBuilder
     *
     * @return DownloadRequest
     */
    public DownloadRequest build() {
        // The builder itself is passed in, and DownloadRequest takes its settings from these
        // fields.
        return new DownloadRequest(this);
    }

    /**
     * Method to set a connect timeout for http connection
     *
     * @param connectTimeout the connect timeout to be set for the connection
     * @return DownloadRequestBuilder
     */
    @Override
    public DownloadRequestBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * Method to set a priority of the request
     *
     * @param priority the priority to be set for the request
     * @return DownloadRequestBuilder
     */
    @Override
    public DownloadRequestBuilder setPriority(Priority priority) {
        // No check is made; passing null replaces the MEDIUM default with null.
        this.priority = priority;
        return this;
    }

    /**
     * Method to set a read timeout for http connection
     *
     * @param readTimeout the read timeout to be set for the connection
     * @return DownloadRequestBuilder
     */
    @Override
    public DownloadRequestBuilder setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * Method to set a tag to the request
     *
     * @param tag the tag to be set to the request
     * @return DownloadRequestBuilder
     */
    @Override
    public DownloadRequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Method to set the User Agent
     *
     * @param userAgent the User Agent to be set
     * @return DownloadRequestBuilder
     */
    @Override
    public DownloadRequestBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

}
