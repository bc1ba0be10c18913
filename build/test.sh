#!/usr/bin/env bash
# Builds the app and runs its tests from a clean checkout: installs what a fresh machine lacks, then Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/setup.sh
mvn -B test "$@"
