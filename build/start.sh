#!/usr/bin/env bash
# The start: Robolectric creates App, launches the manifest's launcher activity, lets the splash timer pass and
# prints the screen it reaches (see src/test/java/com/elsavel/dorviren/Start.java). Screenshot: build/app/target/screen.png
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/setup.sh
# the reactor builds android-deps (and reads the parent POM) before the app, so nothing has to be installed first
mvn -B -q test -pl build/app -am -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false "$@"
