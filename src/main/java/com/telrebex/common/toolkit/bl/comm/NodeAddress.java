/*
 * Identifies a node by a type (SERVER or CLIENT) and two ID strings, with value equality and a
 * compact encoding. encode writes the type as one byte followed by both strings. The static decode
 * reads them back and, for CLIENT, hands the input and the base address to
 * ClientNodeAddress.getInstance. The getInstance factories make server addresses from two IDs,
 * client addresses when an extra string is given, and otherwise return a shared default instance.
 */
package com.telrebex.common.toolkit.bl.comm;

import com.telrebex.common.core.bl.VariableEncoder;
import com.telrebex.common.toolkit.bl.io.EncodableData;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;

public class NodeAddress implements EncodableData {

   public static final int SERVER = 0;
   static final int CLIENT = 1;

   public static final String MAJORID_DEFAULT =  "" ;
   public static final String MINORID_DEFAULT =  "" ;

   /**
    * Created once at class load with both default IDs and returned by every call to the
    * no-argument getInstance.
    */
   private static final NodeAddress DEFAULT_INSTANCE =
                             getInstance(MAJORID_DEFAULT, MINORID_DEFAULT);

   private final int m_type;
   private final String m_majorID;
   private final String m_minorID;

   NodeAddress(int type, String majorID, String minorID) {
      m_type = type;
      m_majorID = majorID;
      m_minorID = minorID;
   }

   /**
    * Reads the same three fields that encode writes, but always yields a plain NodeAddress, unlike
    * decode.
    */
   public NodeAddress(EncodableInput input) throws IOException {
      m_type = input.decodeByte();
      m_majorID = input.decodeString();
      m_minorID = input.decodeString();
   }

   public static NodeAddress getInstance() {
      return DEFAULT_INSTANCE;
   }

   public static NodeAddress getInstance(String majorID, String minorID) {
      return new NodeAddress(SERVER, majorID, minorID);
   }

   public static NodeAddress getInstance(String majorID, String minorID, String extra) {
      return new ClientNodeAddress(majorID, minorID, extra);
   }

   /**
    * Compares the type and both IDs. The IDs are compared with equals, so this instance's IDs must
    * be non-null.
    */
   public boolean equals(Object obj) {
      boolean value = true;

      if (obj != this) {
         if (!(obj instanceof NodeAddress)) {
            return false;
         }
         NodeAddress other = (NodeAddress) obj;
         value = m_type == other.m_type &&
                 m_majorID.equals(other.m_majorID) &&
                 m_minorID.equals(other.m_minorID);
      }
      return value;
   }

   /**
    * Sums the type and both ID hashes, which keeps it consistent with equals because both use the
    * same three fields.
    */
   public int hashCode() {
      return m_type + m_majorID.hashCode() + m_minorID.hashCode();
   }

   protected int getFormatFlags() {
      return 0;
   }

   /**
    * Yields, for example, "s@A:B" for a server address with IDs A and B.
    */
   public String toString() {
      return toStringType(m_type) + "@" + m_majorID + ":" + m_minorID;
   }

   private static String toStringType(int type){
      String result = "";

      switch (type){
         case SERVER: result = "s";
                      break;
         case CLIENT: result = "c";
                      break;
         // Any type other than SERVER or CLIENT, such as a decoded 5, prints as "?(5)".
         default: result = "?("+type+")";
                  break;
      }
      return result;
   }

   public void encode(EncodableOutput output) throws IOException {
      output.encodeByte(m_type);
      output.encodeString(m_majorID);
      output.encodeString(m_minorID);
   }

   /**
    * One byte for the type plus the encoded size VariableEncoder reports for each ID.
    */
   public int getApproximateEncodedSize() {
       return 1 +
              VariableEncoder.getEncodedSizeString(m_majorID) +
              VariableEncoder.getEncodedSizeString(m_minorID); 
   }
   
   public static NodeAddress decode(EncodableInput input) throws IOException {
      int type = input.decodeByte();
      String majorID = input.decodeString();
      String minorID = input.decodeString();

      NodeAddress nodeAddress =  new NodeAddress(type, majorID, minorID);

      // For CLIENT, the result comes from ClientNodeAddress.getInstance, which receives the input
      // stream as well as the base address.
      if (type == CLIENT) {
         return ClientNodeAddress.getInstance(input, nodeAddress);
      } else {
         return nodeAddress;
      }
   }

   public int getType() {
      return m_type;
   }

   public String getMajorID() {
      return m_majorID;
   }

   public String getMinorID() {
      return m_minorID;
   }

}
