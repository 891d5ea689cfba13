package app.core;

import java.io.IOException;

/**
 * Prefixes every line with two spaces as text passes to the delegate.
 */
public final class IndentingAppendable implements Appendable {
  public final Appendable delegate;
  public boolean atLineStart = true;

  public IndentingAppendable(Appendable delegate) {
    this.delegate = delegate;
  }

  @Override
  public Appendable append(char c) throws IOException {
    // append(CharSequence) goes through here one char at a time.
    if (atLineStart) {
      atLineStart = false;
      delegate.append("  ");
    }
    atLineStart = c == '\n';
    delegate.append(c);
    return this;
  }

  @Override
  public Appendable append(CharSequence charSequence) throws IOException {
    // A null sequence is treated as empty, so only a pending indent is written.
    return append(charSequence, 0, charSequence == null ? 0 : charSequence.length());
  }

  @Override
  public Appendable append(CharSequence charSequence, int start, int end) throws IOException {
    if (charSequence == null) charSequence = "";
    if (atLineStart) {
      atLineStart = false;
      delegate.append("  ");
    }
    // Char by char, so a line that starts inside the slice is indented too.
    for (int i = start; i < end; i++) {
      append(charSequence.charAt(i));
    }
    return this;
  }
}
