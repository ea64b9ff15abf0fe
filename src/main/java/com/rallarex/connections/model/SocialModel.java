/*
 * Holds one social entry's content, a label_instead value and a url, all strings.
 */
package com.rallarex.connections.model;

public class SocialModel {

    private String content;
    private String label_instead;
    private String url;

    /**
     * content is the only field set at construction, so label_instead and url stay null until
     * their setters run. There is no no-argument constructor, so every construction must supply
     * content.
     */
    public SocialModel(String content){
        this.content=content;
    }

    public String getContent() {
        return content;
    }

    public String getLabel_instead() {
        return label_instead;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLabel_instead(String label_instead) {
        this.label_instead = label_instead;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
