/*
 * Stand-in for the maker's Excel template helper (fileFormatUtil.fileFormatUtil_2), written on jxl:
 * a template is one sheet whose first row holds the headers and whose columns hold the values.
 */
package fileFormatUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class fileFormatUtil_2 {

    /* Header name -> its column values (an empty list where cols has none). */
    public static Map<String, List> createExcelHeader2(String[] hdr, List[] cols) {
        Map<String, List> map = new LinkedHashMap<>();
        for (int i = 0; i < hdr.length; i++) {
            List col = cols != null && i < cols.length && cols[i] != null ? cols[i] : new ArrayList();
            map.put(hdr[i], col);
        }
        return map;
    }

    public static void exportToExcel(String path, Map<String, List> map) throws IOException, WriteException {
        WritableWorkbook wb = Workbook.createWorkbook(new File(path));
        WritableSheet sheet = wb.createSheet("Sheet1", 0);
        int c = 0;
        for (Map.Entry<String, List> e : map.entrySet()) {
            sheet.addCell(new Label(c, 0, e.getKey()));
            for (int r = 0; r < e.getValue().size(); r++) {
                sheet.addCell(new Label(c, r + 1, String.valueOf(e.getValue().get(r))));
            }
            c++;
        }
        wb.write();
        wb.close();
    }

    /* Header -> the column's values below it, blank rows left out; null when the file cannot be read. */
    public static Map<String, List> readExcel(String path) {
        try {
            Workbook wb = Workbook.getWorkbook(new File(path));
            Sheet sheet = wb.getSheet(0);
            Map<String, List> map = new LinkedHashMap<>();
            List<Integer> rows = new ArrayList<>();
            for (int r = 1; r < sheet.getRows(); r++) {
                for (Cell cell : sheet.getRow(r)) {
                    if (!cell.getContents().trim().isEmpty()) {
                        rows.add(r);
                        break;
                    }
                }
            }
            for (int c = 0; c < sheet.getColumns(); c++) {
                Cell[] col = sheet.getColumn(c);
                if (col.length == 0 || col[0].getContents().trim().isEmpty()) {
                    continue;
                }
                List values = new ArrayList();
                for (int r : rows) {
                    values.add(r < col.length ? col[r].getContents() : "");
                }
                map.put(col[0].getContents().trim(), values);
            }
            wb.close();
            return map;
        } catch (IOException | BiffException ex) {
            System.out.println("readExcel " + path + ": " + ex.getMessage());
            return null;
        }
    }

    public static List getListByName(Map<String, List> map, String name) {
        return map == null ? null : map.get(name);
    }
}
