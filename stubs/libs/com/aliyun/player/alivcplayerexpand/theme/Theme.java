// Stand-in for the Aliyun player view module (com.aliyun.player.alivcplayerexpand): the
// player's colour theme.
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    Blue
}
