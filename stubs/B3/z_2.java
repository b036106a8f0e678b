// Stand-in for kotlinx.serialization.json.internal.StringJsonLexer: h = consumeNumericLiteral.
package B3;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.StringJsonLexer;

public class z_2 extends StringJsonLexer {
    public z_2(String source) {
        super(source);
    }

    public final long h() {
        try {
            return consumeNumericLiteral();
        } catch (JsonDecodingException e) {
            throw new j_2(e.getMessage());
        }
    }
}
