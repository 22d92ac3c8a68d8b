#!/bin/bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that the dependency plugin
# copied to target/aar, puts their classes in target/classes, makes them readable to Debian's aapt
# (v1, API 29), compiles the app's resources into target/resources.ap_ with R in
# target/generated-sources/r, and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar-x"
mkdir -p "$T/aar-x" "$T/classes/com/android/tools" "$T/generated-sources/r"
res=()
pkgs=()
for aar in "$T"/aar/*.aar; do
	d=$T/aar-x/$(basename "$aar" .aar)
	unzip -q -o "$aar" -d "$d"
	[ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
	[ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] || continue
	rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v[4-9][0-9]*
	find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
		-e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
		-e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
		-e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
		-e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
	find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
	res+=(-S "$d/res")
	pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
	-J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.cyleria.limited.rsm
PROPS
