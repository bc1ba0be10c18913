/*
 * Adds nothing to SessionCustomization; SessionHelper builds its Kefu and LvShi customizations as
 * anonymous subclasses of it.
 */
package com.elsavel.dorviren.chat.helper;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class SessionKefuCustomization extends SessionCustomization {
}
