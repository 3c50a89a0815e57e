/*
 * Splits a string into tokens separated by any character from a delimiter set, moving one read
 * position through the string. hasMoreTokens and nextToken both skip delimiters first, so calls
 * may interleave freely, and countTokens scans ahead on a copy of the position. Both public
 * constructors pass false for the token-return flag.
 */
package com.telrebex.common.toolkit.bl;

public final class StringTokenizer
{
  private int m_currentPosition;
  private final String m_str;
  private final int m_maxPosition;
  private String m_delimiters;
  private final boolean m_retTokens;

  public StringTokenizer( String str )
  {
    // With no delimiter set given, space, tab, newline and carriage return separate tokens.
    this( str, " \t\n\r", false );
  }

  public StringTokenizer( String str, String delimiters )
  {
    this( str, delimiters, false );
  }

  private StringTokenizer( String str,
			    String delimiters,
			    boolean retTokens )
  {
      m_currentPosition = 0;
      m_str = str;
      m_maxPosition = str.length();
      m_delimiters = delimiters;

      m_retTokens = retTokens;
  }

  private void skipDelimiters()
  {
      // Moves the read position past a run of delimiters. For "a  b" after "a" is read, it steps
      // over both spaces to reach "b".
      while (!m_retTokens &&
	     (m_currentPosition < m_maxPosition) &&
	     (m_delimiters.indexOf(m_str.charAt(m_currentPosition)) >= 0)) {
	  m_currentPosition++;
      }
  }


  /**
   * Not a pure query: it moves the position past any leading delimiters.
   */
  public boolean hasMoreTokens()
  {
      skipDelimiters();
      return (m_currentPosition < m_maxPosition);
  }

  public String nextToken()
  {
      String result;

      skipDelimiters();
      // Running out of tokens returns null instead of throwing.
      if (m_currentPosition >= m_maxPosition) {
	  result = null;
      } else {
	  int start = m_currentPosition;
	  while ((m_currentPosition < m_maxPosition)
		  && (m_delimiters.indexOf(m_str.charAt(m_currentPosition))
                      < 0)) {
	      m_currentPosition++;
          }
	  if (m_retTokens &&
	      (start == m_currentPosition) &&
	      (m_delimiters.indexOf(m_str.charAt(m_currentPosition))
               >= 0)) {
	      m_currentPosition++;
          }
	  result = m_str.substring(start, m_currentPosition);
      }
      return result;
  }

  public String nextToken(String delimiters)
  {
      // The new delimiter set stays in force for every later call, not only this one.
      m_delimiters = delimiters;
      return nextToken();
  }

  public int countTokens()
  {
      int count = 0;
      // Works on a local copy of the position, so counting leaves the tokenizer where it was. "a
      // b c" counts 3.
      int currentPosition = m_currentPosition;

      while (currentPosition < m_maxPosition) {
	  while ((! m_retTokens) &&
		 (currentPosition < m_maxPosition) &&
		 (m_delimiters.indexOf(m_str.charAt(currentPosition)) >= 0)) {
	      currentPosition++;
	  }
	  if (currentPosition >= m_maxPosition) {
	      break;
          }
	  int start = currentPosition;
	  while ((currentPosition < m_maxPosition)
		  && (m_delimiters.indexOf(m_str.charAt(currentPosition)) < 0)) {
	      currentPosition++;
          }
	  if (m_retTokens && (start == currentPosition) &&
	      (m_delimiters.indexOf(m_str.charAt(currentPosition)) >= 0)) {
	      currentPosition++;
          }
	  count++;
      }
      return count;
  }
}
