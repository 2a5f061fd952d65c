/*
 * Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push; its SDK is served only by
 * Aliyun's own repository and its service is online): a pushed message.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String messageId;
    private final String title;
    private final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
