/*
 * Implements the RC4 stream cipher behind the Cipher interface. The constructor runs the key
 * schedule once. Every later update or doFinal call then advances the same keystream through x, y
 * and the permutation in engineState. Encrypting and decrypting are therefore the same XOR step,
 * and calls must be made in stream order.
 */
package com.telrebex.android.core.platform.encryption;

import com.telrebex.common.core.bl.encryption.Cipher;
import com.telrebex.common.toolkit.bl.encryption.EncryptionException;

public class RC4Engine implements Cipher {
	   /**
	    * Permutation of the values 0 to 255. x and y are the two indices that carry the keystream
	    * position from one call to the next.
	    */
	   private byte[]              engineState  = null;
	   private int                 x            = 0;
	   private int                 y            = 0;
	   private static final int    STATE_LENGTH = 256;

	   public RC4Engine(byte[] key) {
		   setKey(key);
	   }

	   private void setKey(
	       byte[]  keyBytes)
	   {
	       int  i = 0;
	       int  j = 0;

	       x = 0;
	       y = 0;
	       if (engineState == null)
	       {
	           engineState = new byte[STATE_LENGTH];
	       }
	           
	       // reset the state of the engine
	       for (i=0; i < STATE_LENGTH; i++)
	       {
	           engineState[i] = (byte)i;
	       }

	       i = 0;
	       // the key is repeated cyclically over the state
	       int keyIndex = 0;
	       for (i=0; i<STATE_LENGTH; i++)
	       {
	           // Adding the signed state byte is correct because the mask keeps the sum modulo
	           // 256: a state byte of 200 reads as -56, which differs by 256 and gives the same j.
	           // The key must hold at least one byte, since keyBytes[0] is read first.
	           j = (j + (keyBytes[keyIndex] & 0xff) +
	                engineState[i]) & 0xff;
	           // swap variables
	           byte value = engineState[i];
	           engineState[i] = engineState[j];
	           engineState[j] = value;
	           keyIndex = (keyIndex + 1) % keyBytes.length;
	       }

	   }
	       
	   private void processBytes(
	       byte[]  in,
	       int     inOff,
	       int     len,
	       byte[]  out,
	       int     outOff) 
	   {
	       if ((inOff + len) > in.length)
	       {
	           throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("input buffer too short");
	       }

	       if ((outOff + len) > out.length)
	       {
	           throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("output buffer too short");
	       }

	       for (int i = 0; i < len; i++)
	       {
	           x = (x + 1) & 0xff;
	           y = (engineState[x] + y) & 0xff;

	           // swap
	           byte tValue = engineState[x];
	           engineState[x] = engineState[y];
	           engineState[y] = tValue;

	           // xor
	           int value = (engineState[x] + engineState[y]) & 0xff;
	           // Each output byte is the input byte XORed with one keystream byte. in and out may
	           // be the same array at the same offset, because each byte is read before it is
	           // written.
	           out[i + outOff] = (byte)(in[i + inOff] ^ engineState[value]);
	       }
	   }

	@Override
	public boolean isIncremental() {
		return true;
	}

	@Override
	public int getOutputSize(byte[] in, int inOff, int inLength) {
		return inLength;
	}

	@Override
	public int update(byte[] in, int inOff, int inLen, byte[] out, int outOff)
			throws EncryptionException {
		processBytes(in, inOff, inLen, out, outOff);
		return inLen;
	}

	@Override
	public int doFinal(byte[] in, int inOff, int inLen, byte[] out, int outOff)
			throws EncryptionException {
		// doFinal does not reset x, y or the state, so a later call keeps going in the same
		// keystream.
		return update(in, inOff, inLen, out, outOff);
	}
}
