#!/bin/bash
# Re-generate the flattened Android dependency list in pom.xml from deps.txt:
#   bash gen-pom.sh        (needs python3 and access to Maven Central for POMs)
# Replaces everything between the BEGIN/END flattened markers in pom.xml.
set -euo pipefail
cd "$(dirname "$0")"; POM=../pom.xml
python3 flatten.py deps.txt > deps.xml
python3 - <<'PY'
import re
pom = open("../pom.xml").read()
deps = open('deps.xml').read().rstrip('\n')
new = re.sub(r'(<!-- BEGIN flattened -->\n).*?(\n\s*<!-- END flattened -->)',
             lambda m: m.group(1) + deps + m.group(2), pom, flags=re.S)
open("../pom.xml", "w").write(new)
PY
rm -f deps.xml
echo "pom.xml updated"
