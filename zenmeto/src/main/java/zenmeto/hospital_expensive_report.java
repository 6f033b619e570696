/*
 * Builds an HTML bill summary of every patient of the current hospital from three grouped SQL
 * queries run through the shared recept object: bill charges, payments and the net balance. For
 * each query the code puts the SQL in recept.glbObj.tlvStr2, calls get_generic_ex, checks
 * recept.log.error_code and reads columns from genMap, so those steps stay in that order per
 * query. Rows merge per user id into pObj cells, while three doubles keep the grand totals. The
 * finished table goes through ReportsObj.createReport under ./pay_reports and is then opened in
 * HtmlEditorKitTest, and the back arrow returns to the welcome screen.
 */
package zenmeto;

import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import belnomex.BelnoMex;

public class hospital_expensive_report extends javax.swing.JFrame {
    /**
     * Set once when the class is initialized, so Patient_Management_Login.recept must already hold
     * the session object by then; the constructor uses it at once.
     */
    public static  BelnoMex recept=Patient_Management_Login.recept;

    
    
    public hospital_expensive_report() {
        initComponents();
        // The heading shows the current hospital name in capitals, so hname_cur must be non-null
        // here.
        jLabel17.setText(recept.glbObj.hname_cur.toUpperCase());
    }

    /**
     * Lays out the screen on absolute coordinates and hooks the Submit button to the report
     * handler and the back arrow label to a click handler.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jCheckBox5 = new javax.swing.JCheckBox();
        jCheckBox6 = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();
        jLabel15 = new javax.swing.JLabel();

        // Closing this window ends the whole program, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(0, 204, 204));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 48));
        jLabel17.setText("---------------------");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, -1, -1));

        jLabel18.setFont(new java.awt.Font("Tahoma", 1, 24));
        jLabel18.setText("PATIENT FINANCE REPORT");
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 110, -1, -1));
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 190, 140, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1.setText("FROM");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 190, -1, 20));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel2.setText("TO");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 190, -1, 20));
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 190, 130, -1));

        jCheckBox5.setText("BY DEPARTMENT");
        jPanel1.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 230, -1, -1));

        jCheckBox6.setText("BY DOCTOR");
        jPanel1.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 180, -1, -1));

        jButton1.setText("Submit");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 350, -1, -1));

        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel15.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel15MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1080, 780));

        pack();
    }

    /**
     * Runs the three queries, folds their rows into per-patient cells and totals, then writes and
     * opens the report.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String filter="";
        // The range applies only when both ends are picked; with either one blank the filter stays
        // empty and every date is included.
        if(jDateChooser1!=null && jDateChooser2!=null && jDateChooser1.getDate()!=null && jDateChooser2.getDate()!=null){
            java.text.SimpleDateFormat df=new java.text.SimpleDateFormat("yyyy-MM-dd");
            // Both bounds are inclusive and use yyyy-MM-dd text, and the same filter string is
            // spliced into all three queries.
            filter+=" and date>='"+df.format(jDateChooser1.getDate())+"' and date<='"+df.format(jDateChooser2.getDate())+"'";
        }
        
         // Grand totals are kept as doubles alongside the per-patient BigDecimal strings, one per
         // report column.
         double tot_s=0;
         double paid_s=0;
         double rem_s=0;
        // Positive amounts are bill charges. Rows are grouped by patient user and day, and
        // the date comes back as text in DD-MM-YYYY form.
        recept.glbObj.tlvStr2=" select sum(amount),usrname,to_char(date,'DD-MM-YYYY'),usrid from trueguide.tpatienttranstbl,trueguide.tpatienttbl,trueguide.tusertbl where pid=patientid and patientusrid=usrid and  amount>0 "+filter+" and hospid="+recept.glbObj.hospid+" group by usrid,usrname,date ";
        // Keyed by user id, so patients of the same name keep their own rows; names holds each
        // one's name. When a patient has rows on several days, that patient's cells
        // add up every day's row, and the date is that of the last bill row read.
        Map<String,pObj> genObj=new HashMap<>();
        Map<String,String> names=new HashMap<>();
        genObj.clear();
        // Raw lists reused for each of the three result sets.
        List tot_lst=null,pname1=null,dt_lst=null,uid_lst=null;
        // Results come back in genMap, keyed by column position ("1" is the sum, "2" the name, "3"
        // the date, "4" the user id). A nonzero error code skips that section and leaves its fields at their
        // defaults.
        recept.get_generic_ex("");
        if(recept.log.error_code==0){
            tot_lst=recept.glbObj.genMap.get("1");
            pname1=recept.glbObj.genMap.get("2");
            dt_lst=recept.glbObj.genMap.get("3");
            uid_lst=recept.glbObj.genMap.get("4");
            // The loop is bounded by the name list and assumes the sum, date and id lists have the
            // same length; a null name list means no rows.
            for(int i=0;pname1!=null && i<pname1.size();i++){
                pObj row=genObj.get(uid_lst.get(i).toString());
                if(row==null) row=new pObj();
                // Adds this day's sum to the patient's running total without floating error:
                // starting from "0", rows of 150.50 and 20 give "170.50", and toPlainString keeps
                // it out of exponent form. The same amount is added to the grand total as a
                // double.
                row.total=new BigDecimal(row.total).add(new BigDecimal(tot_lst.get(i).toString())).toPlainString();tot_s+=Double.parseDouble(tot_lst.get(i).toString());
                row.dt=dt_lst.get(i).toString();
                genObj.put(uid_lst.get(i).toString(), row);names.put(uid_lst.get(i).toString(), pname1.get(i).toString());
            }
        }
        // Payments are stored as negative amounts, so multiplying by -1 turns rows of -100 and -50
        // on one day into a paid sum of 150. Only the sum, name and id columns are read from this
        // result.
        recept.glbObj.tlvStr2=" select sum(amount*-1),usrname,date,usrid from trueguide.tpatienttranstbl,trueguide.tpatienttbl,trueguide.tusertbl where pid=patientid and patientusrid=usrid "+filter+" and   amount<0  and hospid="+recept.glbObj.hospid+" group by usrid,usrname,date ";
        recept.get_generic_ex("");
        if(recept.log.error_code==0){
            tot_lst=recept.glbObj.genMap.get("1");
            pname1=recept.glbObj.genMap.get("2");
            uid_lst=recept.glbObj.genMap.get("4");
    
            for(int i=0;pname1!=null && i<pname1.size();i++){
                pObj row=genObj.get(uid_lst.get(i).toString());
                // A patient with payments but no charges in the range gets a fresh row, so the
                // total shows 0 and the date stays empty.
                if(row==null) row=new pObj();
                row.paid=new BigDecimal(row.paid).add(new BigDecimal(tot_lst.get(i).toString())).toPlainString();paid_s+=Double.parseDouble(tot_lst.get(i).toString());
                genObj.put(uid_lst.get(i).toString(), row);names.put(uid_lst.get(i).toString(), pname1.get(i).toString());
            }
        }
        // There is no sign condition here, so each sum nets charges against payments: charges of
        // 500 and payments of 300 (stored as -300) give a remaining 200.
        recept.glbObj.tlvStr2=" select sum(amount),usrname,date,usrid from trueguide.tpatienttranstbl,trueguide.tpatienttbl,trueguide.tusertbl where pid=patientid and patientusrid=usrid  "+filter+" and   hospid="+recept.glbObj.hospid+" group by usrid,usrname,date ";
        recept.get_generic_ex("");
        if(recept.log.error_code==0){
            tot_lst=recept.glbObj.genMap.get("1");
            pname1=recept.glbObj.genMap.get("2");
            uid_lst=recept.glbObj.genMap.get("4");
    
            for(int i=0;pname1!=null && i<pname1.size();i++){
                pObj row=genObj.get(uid_lst.get(i).toString());
                if(row==null) row=new pObj();
                row.rem=new BigDecimal(row.rem).add(new BigDecimal(tot_lst.get(i).toString())).toPlainString();rem_s+=Double.parseDouble(tot_lst.get(i).toString());
                genObj.put(uid_lst.get(i).toString(), row);names.put(uid_lst.get(i).toString(), pname1.get(i).toString());
            }
        }
       
       
         
         
         // Header row of the five report columns; each patient row below fills them in the same
         // order.
         String tableStr="<center><b><h2>Bill Summary All patients </b></h2></center><table style=\"width:100%\" border=\"1\">\n" +
                                  "  <tr>\n" +
                                  "    <td>Patient Name</td>\n" +
                                  "    <td>Date</td>\n" +
                                  "    <td>Total Bill</td>\n" +
                                  "    <td>Paid</td>\n" +
                                  "    <td>Remaining</td>\n" +                               
                                  "    </tr>";
         String rows="";
        
         // Rows come out in HashMap iteration order, which follows no name, date or amount order.
         for(Map.Entry<String, pObj> entry : genObj.entrySet()){
             String name=names.get(entry.getKey());
             pObj obj=entry.getValue();
             rows+="<tr><td>"+name+"</td><td>"+obj.dt+"</td><td>"+obj.total+"</td><td>"+obj.paid+"</td><td>"+obj.rem+"</td></tr>";
         }
         // Totals print through the double's own string form, so 1500 shows as 1500.0 and values
         // of ten million or more switch to forms like 1.0E7.
         rows+="<b><tr><td>TOTAL</td><td></td><td>"+tot_s+"</td><td>"+paid_s+"</td><td>"+rem_s+"</td></tr></b>";
         tableStr+=rows+"</table>";
         // The same file name is used on every run, and the filepath set on ReportsObj is joined
         // with it again to give the viewer the report's path.
         String fileName="all_patient_bill.html";
        recept.ReportsObj.filepath="./pay_reports";
        recept.ReportsObj.createReport(tableStr, fileName);
         try {
             // Opens the written report; a URISyntaxException from the viewer is only logged,
             // leaving this screen as it was.
             new HtmlEditorKitTest(recept.ReportsObj.filepath+"/"+fileName);
         } catch (URISyntaxException ex) {
             Logger.getLogger(Patient_Mgmt_Finance_Dept.class.getName()).log(Level.SEVERE, null, ex);
         }
        
        
    }                                        

    /**
     * Opens a new welcome screen and hides this frame without disposing it.
     */
    private void jLabel15MouseClicked(java.awt.event.MouseEvent evt) {                                      
        PatientMgmtWelcome obj = new PatientMgmtWelcome(); 
        obj.setVisible(true) ;
        this.setVisible(false);
    }                                     

    /**
     * Switches to the Nimbus look and feel when it is installed; if setting it fails, the error is
     * logged and the default look stays.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(hospital_expensive_report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(hospital_expensive_report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(hospital_expensive_report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(hospital_expensive_report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      
        // Builds and shows the frame on the Swing event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new hospital_expensive_report().setVisible(true);
            }
        });
    }

  
    /**
     * Widgets built in initComponents: jDateChooser1 and jDateChooser2 hold the start and end of
     * the range, jLabel17 the hospital name and jLabel15 the back arrow.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JCheckBox jCheckBox6;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    
}
