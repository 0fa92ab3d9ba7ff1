#!/usr/bin/env bash
# Links the app's resources and the AARs' res/ with Debian's aapt against the API 29 framework-res,
# writes R (and ButterKnife's copy R2) for every package whose R the code imports, and puts each
# AAR's classes.jar on the class paths (unpacked into target/classes).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
T=target
GEN=$T/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN" "$T/classes"

res_args=()
packages=()
for file in "$T"/aars/*.aar; do
    aar="$T/aar/$(basename "$file" .aar)"
    if [ ! -d "$aar" ]; then
        mkdir -p "$aar" && unzip -qo "$file" classes.jar 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
        # Old aapt reads an id only as <item type="id">.
        find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
        # arouter-api only needs the support library's classes: its res clashes with androidx.core.
        case "$aar" in */support-compat-*) rm -rf "$aar/res" ;; esac
    fi
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
# The modules of this app whose R the code imports share the app's resources.
packages+=(com.ralmedor.oment com.ralmedor.online5 com.ralmedor.hboperation com.ralmedor.commonbusiness
           com.ralmedor.commonauthentication com.ralmedor.commonres com.ralmedor.module_opeationinfo com.ralmedor.pcom)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$FRAMEWORK" --extra-packages "$extra" \
    -J "$GEN" -F "$T/resources.ap_"

# R2: ButterKnife's name for the same class.
for r in $(find "$GEN" -name R.java); do
    sed 's/public final class R {/public final class R2 {/' "$r" > "$(dirname "$r")/R2.java"
done

# Robolectric reads the linked resources in its binary mode.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ralmedor.onlinemonitor
PROPS
