RUN = java -Doracle.installer.NatLibDir=$(CURDIR)/build/ -cp build

build:
	mkdir -p build
	cc -shared -fPIC -o build/libqueryDB.so stubs/libqueryDB.c
	javac -d build $$(find src stubs -name '*.java')

run: build
	$(RUN) ssOiDBGeneralux

test: build
	$(RUN) ssOiDBGeneraluxTest

.PHONY: build run test
