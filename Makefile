R = src/main/java/com/welratra/frontend/R.java

build/app.ap_: src/main/AndroidManifest.xml src/main/res/*/* $(R)
	mkdir -p build/gen build/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
	  -I /usr/share/android-framework-res/framework-res.apk -F $@ -J build/gen
	javac -d build/classes $(R)

# every id aapt gave must be the one R.java holds, and no more nor fewer
test: build/app.ap_
	awk '/class /{t=$$5} / int /{sub(/;/,"",$$6); printf "%s.%s=0x%08x\n",t,$$4,$$6}' $(R) >build/want
	awk '/class /{t=$$5} / int /{sub(/;/,"",$$5); print t"."$$5}' build/gen/R.java | diff build/want -

.PHONY: test
