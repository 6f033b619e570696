/*
 * Holds one patient's report cells as text, with amounts starting at zero.
 */
package zenmeto;

public class pObj {
    public String dt;
    public String total;
    public String paid;//paid + of BILL
    public String rem;
    public pObj(){
        dt="";total="0";paid="0";rem="0";
    }
}
