// Stand-in for XPopup (com.lxj.xpopup, not served): the side of its anchor on which an attached pop-up opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
