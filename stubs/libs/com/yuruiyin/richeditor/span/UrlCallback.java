// Stand-in for RichEditor (com.yuruiyin.richeditor): called with the URL of a tapped link.
package com.yuruiyin.richeditor.span;

public interface UrlCallback {
    void callback(String url);
}
