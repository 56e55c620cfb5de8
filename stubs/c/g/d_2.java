// Stand-in for opencsv's CSVReader (minified): g() is readNext, the next row's fields (quotes honoured), null at the end.
package c.g;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final BufferedReader reader;

    public d_2(Reader reader) {
        this.reader = new BufferedReader(reader);
    }

    public String[] g() throws IOException {
        int c = reader.read();
        if (c == -1) return null;
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (; c != -1; c = reader.read()) {
            if (quoted) {
                if (c != '"') field.append((char) c);
                else {
                    reader.mark(1);
                    if (reader.read() == '"') field.append('"');
                    else {
                        reader.reset();
                        quoted = false;
                    }
                }
            } else if (c == '"') quoted = true;
            else if (c == ',') {
                fields.add(field.toString());
                field.setLength(0);
            } else if (c == '\n') break;
            else if (c != '\r') field.append((char) c);
        }
        fields.add(field.toString());
        return fields.toArray(new String[0]);
    }
}
