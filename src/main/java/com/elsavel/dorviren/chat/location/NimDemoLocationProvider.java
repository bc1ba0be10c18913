package com.elsavel.dorviren.chat.location;

import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * The chat's location provider. The app sends no location messages, so it keeps the UIKit's
 * default behaviour (no location is offered, no map opens).
 */
public class NimDemoLocationProvider implements LocationProvider {
}
