#!/usr/bin/env bash
# What a fresh machine lacks for this build: Debian's aapt and framework-res.apk, unzip, and the
# kotlin-android-extensions compiler plugin relocated for kotlin-maven-plugin.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
if [ ! -f ~/.m2/repository/com/elsavel/build/kotlin-android-extensions-unshaded/1.7.21/kotlin-android-extensions-unshaded-1.7.21.jar ]; then
  mvn -B -q -f build/kae-unshaded/pom.xml install
fi
