// Stand-in for SmartTable (table view drawing row objects' fields into a grid): only the members this project calls.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.util.List;

/**
 * Cell texts come from each column's field of each row object; user cell ranges and
 * auto-merged columns draw one cell over several. Drag scrolls, pinch zooms when enabled.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private TableData<T> tableData;
    private boolean zoom;
    private float maxZoom = 5f;
    private float minZoom = 1f;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;

    private String[][] cells;
    private int[][] rowSpan;
    private int[][] colSpan;
    private int[] colX;
    private int rowHeight;
    private int titleHeight;
    private int columnTitleHeight;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveBy(distanceX, distanceY);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoom) {
                    return false;
                }
                scale = Math.max(minZoom, Math.min(maxZoom, scale * detector.getScaleFactor()));
                moveBy(0, 0);
                return true;
            }
        });
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoom = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    private void measureTable() {
        List<T> rows = tableData.getT();
        List<Column> columns = tableData.getColumns();
        int m = rows.size();
        int n = columns.size();
        cells = new String[m][n];
        rowSpan = new int[m][n];
        colSpan = new int[m][n];
        for (int r = 0; r < m; r++) {
            for (int c = 0; c < n; c++) {
                cells[r][c] = columns.get(c).format(rows.get(r));
                rowSpan[r][c] = 1;
                colSpan[r][c] = 1;
            }
        }
        for (CellRange range : tableData.getUserCellRange()) {
            for (int r = range.getFirstRow(); r <= range.getLastRow(); r++) {
                for (int c = range.getFirstCol(); c <= range.getLastCol(); c++) {
                    rowSpan[r][c] = 0;
                    colSpan[r][c] = 0;
                }
            }
            rowSpan[range.getFirstRow()][range.getFirstCol()] = range.getLastRow() - range.getFirstRow() + 1;
            colSpan[range.getFirstRow()][range.getFirstCol()] = range.getLastCol() - range.getFirstCol() + 1;
        }
        for (int c = 0; c < n; c++) {
            if (!columns.get(c).isAutoMerge()) {
                continue;
            }
            int r = 0;
            while (r < m) {
                int end = r + 1;
                if (rowSpan[r][c] == 1 && colSpan[r][c] == 1) {
                    while (end < m && rowSpan[end][c] == 1 && colSpan[end][c] == 1 && cells[end][c].equals(cells[r][c])) {
                        rowSpan[end][c] = 0;
                        colSpan[end][c] = 0;
                        end++;
                    }
                    rowSpan[r][c] = end - r;
                }
                r = end;
            }
        }

        int pad = config.horizontalPadding;
        int[] widths = new int[n];
        config.columnTitleStyle.fillPaint(paint);
        for (int c = 0; c < n; c++) {
            widths[c] = 2 * pad + (config.showColumnTitle ? (int) paint.measureText(columns.get(c).getColumnName()) : 0);
        }
        config.contentStyle.fillPaint(paint);
        for (int r = 0; r < m; r++) {
            for (int c = 0; c < n; c++) {
                if (colSpan[r][c] == 1) {
                    widths[c] = Math.max(widths[c], 2 * pad + (int) Math.ceil(paint.measureText(cells[r][c])));
                }
            }
        }
        for (int r = 0; r < m; r++) {
            for (int c = 0; c < n; c++) {
                int span = colSpan[r][c];
                if (span > 1) {
                    int have = 0;
                    for (int k = c; k < c + span; k++) {
                        have += widths[k];
                    }
                    int lack = 2 * pad + (int) Math.ceil(paint.measureText(cells[r][c])) - have;
                    for (int k = c; lack > 0 && k < c + span; k++) {
                        widths[k] += (lack + span - 1) / span;
                    }
                }
            }
        }
        colX = new int[n + 1];
        for (int c = 0; c < n; c++) {
            colX[c + 1] = colX[c] + widths[c];
        }
        rowHeight = lineHeight(config.contentStyle);
        columnTitleHeight = config.showColumnTitle ? lineHeight(config.columnTitleStyle) : 0;
        titleHeight = config.showTableTitle ? lineHeight(config.columnTitleStyle) : 0;
    }

    private int lineHeight(FontStyle style) {
        style.fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) + 2 * config.verticalPadding;
    }

    private int contentHeight() {
        return titleHeight + columnTitleHeight + rowHeight * cells.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        if (tableData != null) {
            measureTable();
            w = (int) (colX[colX.length - 1] * scale);
            h = (int) (contentHeight() * scale);
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        measureTable();
        int width = colX[colX.length - 1];
        canvas.save();
        canvas.translate(-offsetX, -offsetY);
        canvas.scale(scale, scale);
        int y = 0;
        if (titleHeight > 0) {
            drawCell(canvas, tableData.getTableName(), 0, y, width, y + titleHeight, config.columnTitleStyle);
            y += titleHeight;
        }
        if (columnTitleHeight > 0) {
            List<Column> columns = tableData.getColumns();
            for (int c = 0; c < columns.size(); c++) {
                drawCell(canvas, columns.get(c).getColumnName(), colX[c], y, colX[c + 1], y + columnTitleHeight,
                        config.columnTitleStyle);
            }
            y += columnTitleHeight;
        }
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                if (rowSpan[r][c] > 0) {
                    drawCell(canvas, cells[r][c], colX[c], y + r * rowHeight, colX[c + colSpan[r][c]],
                            y + (r + rowSpan[r][c]) * rowHeight, config.contentStyle);
                }
            }
        }
        canvas.restore();
    }

    private void drawCell(Canvas canvas, String text, int left, int top, int right, int bottom, FontStyle style) {
        config.contentGridStyle.fillPaint(paint);
        canvas.drawRect(left, top, right, bottom, paint);
        style.fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = style.getAlign() == Paint.Align.LEFT ? left + config.horizontalPadding
                : style.getAlign() == Paint.Align.RIGHT ? right - config.horizontalPadding : (left + right) / 2f;
        canvas.drawText(text, x, (top + bottom) / 2f - (fm.ascent + fm.descent) / 2, paint);
    }

    private void moveBy(float dx, float dy) {
        if (tableData == null) {
            return;
        }
        float maxX = Math.max(0, colX[colX.length - 1] * scale - getWidth());
        float maxY = Math.max(0, contentHeight() * scale - getHeight());
        offsetX = Math.max(0, Math.min(maxX, offsetX + dx));
        offsetY = Math.max(0, Math.min(maxY, offsetY + dy));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
