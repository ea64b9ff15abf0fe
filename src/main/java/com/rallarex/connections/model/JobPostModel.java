/*
 * Pairs a post URL with its body string; implementing Serializable lets an instance be written and
 * restored whole through Java serialization.
 */
package com.rallarex.connections.model;

import java.io.Serializable;

public class JobPostModel implements Serializable {
    private String postUrl;
    private String postBody;

    public String getPostBody() {
        return postBody;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostBody(String postBody) {
        this.postBody = postBody;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }
}
